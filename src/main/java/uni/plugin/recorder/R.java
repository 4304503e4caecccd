package uni.plugin.recorder;

public final class R {

    private R() {
    }

    public static final class string {
        public static int app_name = 2131623989;

        private string() {
        }
    }
}
