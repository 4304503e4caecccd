/*
 * Checks PLVVodMediaResource builders and parceling: both authentication kinds survive a parcel
 * round trip, and each builder rejects a missing required field.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PLVVodMediaResourceTest {
  /**
   * Equals what viewerParam { viewerId = "viewer-1" } builds, since viewerName defaults to null.
   */
  private val viewer = PLVViewerParam("viewer-1")

  @Test
  fun parcelRoundTripKeepsTheAuthenticationSubtype() {
    val main = PLVVodMediaResource.build {
      videoId = "v1"
      authentication = mainAccount { userId = "u"; secretKey = "k"; readToken = "r" }
      viewerParam = viewerParam { viewerId = "viewer-1"; viewerName = "Ann" }
      localVideoSearchPaths = listOf("/sdcard/video")
    }
    val child = PLVVodMediaResource.build {
      videoId = "v2"
      authentication = childAccount { userId = "u"; secretKey = "child-key" }
      viewerParam = viewerParam { viewerId = "viewer-2" }
    }

    for (resource in listOf(main, child)) {
      val parcel = Parcel.obtain()
      // writeParcelable records the class name ahead of the fields, which readParcelable uses with
      // the class loader to find the right CREATOR.
      parcel.writeParcelable(resource, 0)
      // Rewinds to the start; reading from the write position would find no data.
      parcel.setDataPosition(0)
      val back = parcel.readParcelable<PLVVodMediaResource>(javaClass.classLoader)!!
      parcel.recycle()
      // Equal data classes are of the same class: the authentication comes back as its subtype.
      assertEquals(resource, back)
    }
  }

  @Test
  fun buildersRejectMissingRequiredFieldsAndDefaultTheRest() {
    val auth = PLVVodChildAccountAuthentication("u", "k")
    // Each of these leaves out one required field: videoId, authentication, viewerParam, the child
    // userId and viewerId.
    assertThrows(IllegalArgumentException::class.java) { PLVVodMediaResource.build { authentication = auth; viewerParam = viewer } }
    assertThrows(IllegalArgumentException::class.java) { PLVVodMediaResource.build { videoId = "v"; viewerParam = viewer } }
    assertThrows(IllegalArgumentException::class.java) { PLVVodMediaResource.build { videoId = "v"; authentication = auth } }
    assertThrows(IllegalArgumentException::class.java) { PLVVodChildAccountAuthentication.build { secretKey = "k" } }
    assertThrows(IllegalArgumentException::class.java) { PLVViewerParam.build { viewerName = "Ann" } }

    val resource = PLVVodMediaResource.build {
      videoId = "v"
      authentication = mainAccount { userId = "u"; secretKey = "k" }
      viewerParam = viewerParam { viewerId = "viewer-1" }
    }
    // Fields left out, such as readToken and localVideoSearchPaths, take the constructor defaults,
    // so the built resource equals one made with only the three arguments.
    assertEquals(PLVVodMediaResource("v", PLVVodMainAccountAuthentication("u", "k"), viewer), resource)
  }
}
