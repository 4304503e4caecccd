/*
 * Credentials of a child account, created directly, from a parcel or by a builder; as a data
 * class, two instances are equal when userId and secretKey match, which lets parcel round trips be
 * checked with equals.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 点播场景-子账号认证信息
 *
 * @property userId 点播userId
 * @property secretKey 子账号secretKey
 */
public data class PLVVodChildAccountAuthentication(
    public val userId: String,
    public override val secretKey: String,
) : PLVVodAuthentication(userId = userId, secretKey = secretKey) {

  /**
   * Reads userId then secretKey, the order writeToParcel uses; a null string for either fails with
   * NullPointerException.
   */
  public constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(userId)
    parcel.writeString(secretKey)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PLVVodChildAccountAuthentication> =
        object : Parcelable.Creator<PLVVodChildAccountAuthentication> {
          override fun createFromParcel(parcel: Parcel): PLVVodChildAccountAuthentication {
            return PLVVodChildAccountAuthentication(parcel)
          }

          override fun newArray(size: Int): Array<PLVVodChildAccountAuthentication?> {
            return arrayOfNulls(size)
          }
        }

    /**
     * Example: build { userId = "u"; secretKey = "k" } equals
     * PLVVodChildAccountAuthentication("u", "k"), while leaving out userId throws.
     */
    public fun build(block: Builder.() -> Unit): PLVVodChildAccountAuthentication {
      return Builder().apply(block).build()
    }
  }

  public class Builder {
    /**
     * Null until set, which is how build detects a missing field.
     */
    public var userId: String? = null
    public var secretKey: String? = null

    /**
     * Throws IllegalArgumentException if userId or secretKey was never set.
     */
    public fun build(): PLVVodChildAccountAuthentication {
      val userId = requireNotNull(userId) { "userId must not be null" }
      val secretKey = requireNotNull(secretKey) { "secretKey must not be null" }
      return PLVVodChildAccountAuthentication(userId, secretKey)
    }
  }
}
