package app.ui

import app.data.prefs.CommonPrefs
import app.data.prefs.ConfigWriter
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the remote config at start: stores it through ConfigWriter and posts its version to
 * versionLiveData, which drives the upgrade check. A failed request goes to postError.
 */
class GetConfigCoroutine(
    private val viewModel: CheckoutViewModel,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.bannerRepository.value.getConfig()
        viewModel.requestHttp(response, null) { config, _ ->
            if (config != null) {
                CommonPrefs.INSTANCE.save(ConfigWriter(config))
                viewModel.versionLiveData.value.postValue(config.version)
            }
            Unit
        }
    }
}
