/*
 * Holds main-account credentials for the on-demand scene as an immutable value. It can be rebuilt
 * from a Parcel or assembled through a mutable Builder. Parcel round-tripping depends on
 * writeToParcel and the Parcel constructor using the same field order, and Android calls that
 * constructor through CREATOR. The companion build function runs a configuration block on a fresh
 * Builder and then validates it.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 点播场景-主账号认证信息
 *
 * @property userId 点播userId
 * @property secretKey 点播secretKey
 * @property readToken 读Token
 * @property writeToken 写Token
 */
public data class PLVVodMainAccountAuthentication(
    public val userId: String,
    public override val secretKey: String,
    public val readToken: String? = null,
    public val writeToken: String? = null,
) : PLVVodAuthentication(userId = userId, secretKey = secretKey) {

  /**
   * Reads the fields in exactly the order writeToParcel writes them. The two required strings are
   * asserted with !!, so a parcel holding null in either slot throws NullPointerException.
   */
  public constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString(),
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(userId)
    parcel.writeString(secretKey)
    parcel.writeString(readToken)
    parcel.writeString(writeToken)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PLVVodMainAccountAuthentication> =
        object : Parcelable.Creator<PLVVodMainAccountAuthentication> {
          override fun createFromParcel(parcel: Parcel): PLVVodMainAccountAuthentication {
            return PLVVodMainAccountAuthentication(parcel)
          }

          override fun newArray(size: Int): Array<PLVVodMainAccountAuthentication?> {
            return arrayOfNulls(size)
          }
        }

    public fun build(block: Builder.() -> Unit): PLVVodMainAccountAuthentication {
      return Builder().apply(block).build()
    }
  }

  public class Builder {
    public var userId: String? = null
    public var secretKey: String? = null
    public var readToken: String? = null
    public var writeToken: String? = null

    public fun build(): PLVVodMainAccountAuthentication {
      // userId and secretKey are mandatory, and requireNotNull throws IllegalArgumentException
      // with the given message when either is unset. Both tokens may stay null.
      val userId = requireNotNull(userId) { "userId must not be null" }
      val secretKey = requireNotNull(secretKey) { "secretKey must not be null" }
      return PLVVodMainAccountAuthentication(userId, secretKey, readToken, writeToken)
    }
  }
}
