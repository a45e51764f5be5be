/*
 * Shows one photo passed in through the INTENT_ITEM_PHOTO extra, with back and done controls whose
 * listeners receive this activity. If the extra is missing or not a PhotoModel, photo stays null
 * and no image is loaded.
 */
package com.tools.edge.lighting.ledlight.ui.component.preview

import android.media.MediaPlayer
import android.os.Build

import com.bumptech.glide.Glide
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.models.PhotoModel
import app.remote.ContentApi

import java.io.File

import base.BaseBindingActivity as BaseViewBindingActivity

import app.ui.binding.ThreeImageBaseBinding

import preview.PreviewBackClickListener
import preview.PreviewDoneClickListener

class PreviewActivity : BaseViewBindingActivity<ThreeImageBaseBinding>() {
    var photo: PhotoModel? = null

    override fun getLayoutId(): Int = R.layout.activity_preview

    override fun setupViews() {
        // API 33 and up use the typed overload. Older versions use a safe cast, so a wrong type
        // yields null instead of throwing.
        photo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("INTENT_ITEM_PHOTO", PhotoModel::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra("INTENT_ITEM_PHOTO") as? PhotoModel
        }
        MediaPlayer().release()

        mBinding.imageFirst.setOnClickListener(PreviewBackClickListener(this))
        mBinding.imageSecond.setOnClickListener(PreviewDoneClickListener(this))
        photo?.let {
            // An existing local file wins. Otherwise the same path is loaded from the content host.
            if (File(it.getPath()).exists()) {
                Glide.with(this).load(it.getPath()).into(mBinding.imageThird)
            } else {
                // The path is appended to baseUrl() as is, so any separator between them must
                // already be in one of the two strings.
                Glide.with(this).load(ContentApi.baseUrl() + it.getPath())
                    .into(mBinding.imageThird)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
