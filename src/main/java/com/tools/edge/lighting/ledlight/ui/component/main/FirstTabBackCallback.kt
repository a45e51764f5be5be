package com.tools.edge.lighting.ledlight.ui.component.main

import app.channel.AdCallback

/** Switches the pager back to the first tab. */
class FirstTabBackCallback(private val activity: MainActivity) : AdCallback() {
/**
 * Runs when the ad flow completes; index 0 is edge lighting.
 */
override fun onNextAction() {
    activity.mBinding.pager.setCurrentItem(0)
 }
}
