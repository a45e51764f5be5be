package com.tools.edge.lighting.ledlight.ui.component.setting

import com.tools.edge.lighting.ledlight.R
import pf.SettingFirstClickListener
import pf.SettingSecondClickListener
import pf.SettingThirdClickListener
import pf.SettingFourthClickListener
import pf.SettingFifthClickListener
import app.ui.binding.SettingsBaseBinding
import base.BaseBindingActivity

/**
 * The row and listener names cross over: rowSecond gets the first listener and rowFirst the
 * second, and rows four and three do the same. Match rows to listeners by this wiring, not by
 * their names.
 */
class SettingActivity :  BaseBindingActivity<SettingsBaseBinding>(){
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun setupListeners() {
        mBinding.rowSecond.setOnClickListener(SettingFirstClickListener(this))
        mBinding.rowFirst.setOnClickListener(SettingSecondClickListener(this))
        mBinding.rowFourth.setOnClickListener(SettingThirdClickListener(this))
        mBinding.rowThird.setOnClickListener(SettingFourthClickListener(this))
        mBinding.imageBack.setOnClickListener(SettingFifthClickListener(this))
    }
}
