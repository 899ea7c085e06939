package app.effects3

import com.bumptech.glide.F
import com.bumptech.glide.j
import com.bumptech.glide.m0
import app.context.ContextProvider

fun DocumentsRemoteSource.searchDebounce(): suspend ContextProvider.() -> Unit = {
    val viewModel = this@searchDebounce
    viewModel.queryFlow.F(300L).m0(QueryChangeHandler(viewModel, null)).j()
}
