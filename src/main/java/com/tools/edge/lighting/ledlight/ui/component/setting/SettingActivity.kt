/*
 * Settings screen that inflates activity_setting and connects its back image and its language,
 * feedback, share and rate rows to separate click listener classes, each built with this activity.
 */
package com.tools.edge.lighting.ledlight.ui.component.setting

import com.tools.edge.lighting.ledlight.R
import pf.SettingLanguageClickListener
import pf.SettingFeedbackClickListener
import pf.SettingShareClickListener
import pf.SettingRateClickListener
import pf.SettingBackClickListener
import app.ui.binding.SettingsBaseBinding
import base.BaseBindingActivity

class SettingActivity :  BaseBindingActivity<SettingsBaseBinding>(){
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * Each row gets its own listener instance that holds this activity; mBinding must already be
     * bound to the layout named in getLayoutId when this override runs.
     */
    override fun setupListeners() {
        mBinding.rowLanguage.setOnClickListener(SettingLanguageClickListener(this))
        mBinding.rowFeedback.setOnClickListener(SettingFeedbackClickListener(this))
        mBinding.rowShare.setOnClickListener(SettingShareClickListener(this))
        mBinding.rowRate.setOnClickListener(SettingRateClickListener(this))
        mBinding.imageBack.setOnClickListener(SettingBackClickListener(this))
    }
}
