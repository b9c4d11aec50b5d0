package app.viewmodel

class BannerFetch(private val viewModel: MeViewModel, private val action: String) {


    suspend fun invoke() {
        val api = viewModel.getApi()

        val response = api.getBanner(action)

        viewModel.requestHttp(response) {
            // A null response posts a null list instead of being skipped.
            viewModel.getActionResult().postValue(it?.list)
        }
    }

}
