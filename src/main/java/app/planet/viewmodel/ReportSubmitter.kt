/*
 * Submits a UserReportBean through the repository's reportUser call and, when requestHttp runs its
 * block, shows a thank-you toast; it is a suspend function of CoroutineScope, ready for a
 * coroutine launcher.
 */
package app.planet.viewmodel

import android.widget.Toast
import com.lanviza.library.util.ToastHelper
import com.lanviza.global.bean.planet.UserReportBean
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope

class ReportSubmitter(
    private val viewModel: PlanetViewModel,
    private val report: UserReportBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submit()
    suspend fun submit() {
        val response = viewModel.repository.reportUser(report)
        viewModel.requestHttp(response, block = {
            ToastHelper.makeText(
                AppContextHolder.getContext(),
                "Thanks for your report!", Toast.LENGTH_SHORT
            ).show()
        })
    }
}
