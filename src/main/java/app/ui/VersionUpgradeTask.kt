/*
 * Runs the activity's upgrade check only for a non-null version flagged as an upgrade, and ignores
 * the check's result.
 */
package app.ui

import com.lanviza.global.bean.Version
import com.lanviza.global.ui.MainActivity

class VersionUpgradeTask(private val version: Version?, private val activity: MainActivity) {
    suspend fun run() {
        if (version != null) {
            if (version.isUpgrade) {
                activity.checkUpgrade(version)
            }
        }
    }
}
