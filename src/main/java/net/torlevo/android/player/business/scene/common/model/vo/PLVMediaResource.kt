/*
 * Base for resources given to setMediaResource; subclasses supply writeToParcel and a CREATOR.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcelable

/**
 * 媒体资源基类
 */
public abstract class PLVMediaResource : Parcelable {

  override fun describeContents(): Int = 0
}
