/*
 * Submits a user report through the follow repository and hands the response to requestHttp, whose
 * block shows a short thank-you toast using the context from AppContextHolder;
 * UserReportsCoroutine wraps the call as a suspend block.
 */
package app.viewmodel

import android.widget.Toast
import app.planet.viewmodel.requestHttp
import com.lanviza.global.bean.planet.UserReportBean
import kotlinx.coroutines.CoroutineScope
import com.lanviza.library.util.ToastHelper
import appcontext.AppContextHolder

/**
 * 对用户进行举报
 */
internal suspend fun ProfileViewModel.userReports(
    param: UserReportBean,
) {
    val response = ProfileViewModel.getFollowRepository(this).reportUser(param)
    requestHttp(response) {
        ToastHelper.makeText(AppContextHolder.getContext(), "Thanks for your report!", Toast.LENGTH_SHORT).show()
    }
}

/**
 * UserReportLambda's launchScoped block: runs userReports.
 */
class UserReportsCoroutine(private val viewModel: ProfileViewModel, private val param: UserReportBean) : suspend (CoroutineScope) -> Unit {

    /**
     * The extra parameter is ignored and only changes the constructor signature; this constructor
     * delegates to the primary one.
     */
    constructor(viewModel: ProfileViewModel, param: UserReportBean, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, param)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.userReports(param)
}
