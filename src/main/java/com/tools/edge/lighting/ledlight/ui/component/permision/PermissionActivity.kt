/*
 * Shows the permission prompt screen. checkPermission builds an API-dependent permission list. If
 * all are held it opens MainActivity. Otherwise it asks through an EasyPermissions
 * PermissionRequest, either via a rationale dialog or the system dialog, and the result comes back
 * through onRequestPermissionsResult to the library with this activity as receiver. deniedCount
 * counts the attempts made while permissions were still missing, and past three it also opens
 * DenyPermissionDialog.
 */
package com.tools.edge.lighting.ledlight.ui.component.permision

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View

import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity

import androidx.core.app.ActivityCompat

import app.ui.binding.AdContainerBaseBinding

import base.BaseBindingActivity as BaseViewBindingActivity

import app.dialogs.DenyPermissionDialog

import pub.devrel.easypermissions.PermissionRequest

import pub.devrel.easypermissions.EasyPermissions as PermissionHelper

import listener.PermissionDeniedListener

class PermissionActivity : BaseViewBindingActivity<AdContainerBaseBinding>() {

    /**
     * Counts checkPermission calls where some permission was missing. Example: the fourth such
     * call makes it 4, and since 4 > 3 the deny dialog shows then and on every later call.
     */
    var deniedCount = 0

    override fun getLayoutId(): Int = R.layout.activity_permission

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions so it can route it to whatever callbacks this
        // activity provides.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    fun checkPermission(view: View) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is requested there
        // alongside READ_MEDIA_IMAGES. Older versions ask for WRITE_EXTERNAL_STORAGE instead.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            )
        }

        if (PermissionHelper.hasPermissions(this, *permissions)) {
            Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("key_tracking_screen_from", PermissionActivity::class.java.simpleName)
            }.also { startActivity(it) }
        }  else {
            val rationale = getString(R.string.txt_request_record_permission)
            val requested = permissions.copyOf()
            getString(R.string.rationale_ask)
            // Request code 6868 is what comes back in onRequestPermissionsResult for this request.
            val request = PermissionRequest.Builder(this, 6868, *requested)
                .setRationale(rationale)
                .setPositiveButtonText(getString(android.R.string.ok))
                .setNegativeButtonText(getString(android.R.string.cancel))
                .build()
            val perms = request.perms
            val requestCode = request.requestCode
            if (!PermissionHelper.hasPermissions(this, *perms)) {
                var shouldShowRationale = false
                // A rationale is shown if any one permission reports it should be. The system
                // reports this after an earlier denial that was not marked "don't ask again".
                for (perm in perms) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                        shouldShowRationale = true
                        break
                    }
                }
                if (shouldShowRationale) {
                    // The library shows the rationale dialog with OK and Cancel.
                    request.helper.showRequestPermissionRationale(
                        rationale, request.positiveButtonText, request.negativeButtonText, request.theme, requestCode, *perms
                    )
                } else {
                    // With no rationale needed, the system dialog is requested directly.
                    ActivityCompat.requestPermissions(this, perms, requestCode)
                }
            } else {
                // Everything is already granted: report every permission as granted
                PermissionHelper.onRequestPermissionsResult(requestCode, perms, IntArray(perms.size), this)
            }
            // The increment happens after the request is launched, so the deny dialog opens on top
            // of the request UI.
            if (++deniedCount > 3) {
                DenyPermissionDialog(this, PermissionDeniedListener(this)).show()
            }
        }
    }
}
