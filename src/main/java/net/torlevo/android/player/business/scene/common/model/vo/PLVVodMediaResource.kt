/*
 * Describes one on-demand video to play as a Parcelable value: its id, the authentication to use,
 * viewer parameters and optional local search paths. The authentication is typed as the
 * PLVVodAuthentication base, so a main-account or child-account object can be stored, and it is
 * written as a nested Parcelable. The Builder collects values in mutable properties and offers
 * helper functions that build the nested objects. It validates everything in build(), and the
 * companion build applies a block to a new Builder.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

import javax.annotation.CheckReturnValue

/**
 * 点播场景-媒体资源
 *
 * @property videoId 点播videoId
 * @property authentication 点播授权信息
 * @property viewerParam 观看参数
 * @property localVideoSearchPaths 本地点播文件搜索路径
 */
public data class PLVVodMediaResource(
    public val videoId: String,
    public val authentication: PLVVodAuthentication,
    public val viewerParam: PLVViewerParam,
    public val localVideoSearchPaths: List<String> = emptyList(),
) : PLVMediaResource() {

  /**
   * Mirrors the writeToParcel order. Nested objects are read with their base class loader so that
   * the concrete subtype recorded by writeParcelable can be restored. A missing value throws
   * through !!.
   */
  public constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readParcelable(PLVVodAuthentication::class.java.classLoader)!!,
      parcel.readParcelable(PLVViewerParam::class.java.classLoader)!!,
      parcel.createStringArrayList()!!,
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(videoId)
    parcel.writeParcelable(authentication, flags)
    parcel.writeParcelable(viewerParam, flags)
    parcel.writeStringList(localVideoSearchPaths)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PLVVodMediaResource> =
        object : Parcelable.Creator<PLVVodMediaResource> {
          override fun createFromParcel(parcel: Parcel): PLVVodMediaResource {
            return PLVVodMediaResource(parcel)
          }

          override fun newArray(size: Int): Array<PLVVodMediaResource?> {
            return arrayOfNulls(size)
          }
        }

    public fun build(block: Builder.() -> Unit): PLVVodMediaResource {
      return Builder().apply(block).build()
    }
  }

  public class Builder {
    public var videoId: String? = null
    public var authentication: PLVVodAuthentication? = null
    public var viewerParam: PLVViewerParam? = null
    public var localVideoSearchPaths: List<String>? = null

    /**
     * These helpers only return the built object and store nothing on the Builder. The caller must
     * assign the result, e.g. authentication = mainAccount { ... }, which is why the return value
     * must be checked.
     */
    @CheckReturnValue
    public fun childAccount(block: PLVVodChildAccountAuthentication.Builder.() -> Unit): PLVVodChildAccountAuthentication {
      return PLVVodChildAccountAuthentication.build(block)
    }

    @CheckReturnValue
    public fun mainAccount(block: PLVVodMainAccountAuthentication.Builder.() -> Unit): PLVVodMainAccountAuthentication {
      return PLVVodMainAccountAuthentication.build(block)
    }

    @CheckReturnValue
    public fun viewerParam(block: PLVViewerParam.Builder.() -> Unit): PLVViewerParam {
      return PLVViewerParam.build(block)
    }

    public fun build(): PLVVodMediaResource {
      val videoId = requireNotNull(videoId) { "videoId must not be null" }
      val authentication = requireNotNull(authentication) { "authentication must not be null" }
      val viewerParam = requireNotNull(viewerParam) { "viewerParam must not be null" }
      // localVideoSearchPaths is optional and falls back to an empty list, matching the primary
      // constructor default. The other three fields throw IllegalArgumentException when unset.
      return PLVVodMediaResource(
          videoId = videoId,
          authentication = authentication,
          viewerParam = viewerParam,
          localVideoSearchPaths = localVideoSearchPaths ?: emptyList(),
      )
    }
  }
}
