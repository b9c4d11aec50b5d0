package app.viewmodel

import com.lanviza.global.bean.planet.UserReportBean
import com.lanviza.library.util.ToastHelper
import appcontext.AppContextHolder

/**
 * 对用户进行举报
 */
internal suspend fun MeViewModel.userReports(
    param: UserReportBean,
) {
    // Unlike the attribute fetch, no loading state is toggled around this request.
    val response = followRepository.reportUser(param)
    requestHttp(response) {
        ToastHelper.makeText(AppContextHolder.getContext(), "Thanks for your report!", 0).show()
    }
}
