/*
 * Logs "network on" when passed true and "network off" when passed false, via Logger.
 */
package com.tools.edge.lighting.ledlight.ui.component.main

import logging.Logger

object NetworkStateLogger : (Boolean) -> Unit {
    override fun invoke(isNetwork: Boolean) {
        if (isNetwork) Logger.log("network on")
        else Logger.log("network off")
    }
}
