package app.viewmodel

class LikeUserCoroutine(private val like: Boolean,
                        private val viewModel: ProfileViewModel,
                        private val userId: String,
                        private val targetId: String) {

    suspend fun run(){
        // When like is false the comment is unliked, otherwise liked. The empty success block
        // leaves local state unchanged.
        val result = if(!like){
            viewModel.followRepository.unlikeComment(userId, targetId)
        }else{
            viewModel.followRepository.likeComment(userId, targetId)
        }
        viewModel.requestHttp(result) { }
    }

}
