/*
 * Parcelable viewer identity built directly or through a DSL builder; the parcel constructor reads
 * back exactly what writeToParcel writes, so both must keep the same field order.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 观看参数
 *
 * @property viewerId 观众Id
 * @property viewerName 观众昵称
 */
public data class PLVViewerParam(
    public val viewerId: String,
    public val viewerName: String? = null,
) : Parcelable {

  /**
   * Reads viewerId then viewerName, matching writeToParcel; a null first string fails with
   * NullPointerException.
   */
  public constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString(),
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(viewerId)
    parcel.writeString(viewerName)
  }

  override fun describeContents(): Int = 0

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PLVViewerParam> =
        object : Parcelable.Creator<PLVViewerParam> {
          override fun createFromParcel(parcel: Parcel): PLVViewerParam {
            return PLVViewerParam(parcel)
          }

          override fun newArray(size: Int): Array<PLVViewerParam?> {
            return arrayOfNulls(size)
          }
        }

    /**
     * Runs the block on a fresh Builder, e.g. build { viewerId = "v1" } gives PLVViewerParam("v1",
     * null).
     */
    public fun build(block: Builder.() -> Unit): PLVViewerParam {
      return Builder().apply(block).build()
    }
  }

  public class Builder {
    /**
     * Both start null, which is how build tells that viewerId was never set.
     */
    public var viewerId: String? = null
    public var viewerName: String? = null

    /**
     * Throws IllegalArgumentException if viewerId was never set. viewerName stays optional.
     */
    public fun build(): PLVViewerParam {
      val viewerId = requireNotNull(viewerId) { "viewerId must not be null" }
      return PLVViewerParam(viewerId, viewerName)
    }
  }
}
