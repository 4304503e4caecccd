/*
 * Parcelable base for VOD credentials; it keeps no userId of its own, so subclasses declare it,
 * and they override secretKey.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcelable

/**
 * 点播场景-认证信息，主账号与子账号认证的基类
 *
 * @param userId 点播userId
 * @property secretKey 点播secretKey
 */
public abstract class PLVVodAuthentication(
    @Suppress("UNUSED_PARAMETER") userId: String,
    public open val secretKey: String,
) : Parcelable {

  override fun describeContents(): Int = 0
}
