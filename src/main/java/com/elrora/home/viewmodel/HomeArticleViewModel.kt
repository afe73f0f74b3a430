/*
 * Fetches one article and adds or removes it from favourites. Each call runs a repository request
 * through launch in viewModelScope. On a result it sets article or isCollent, and the favourite
 * calls also post to the "EVENT_COLLECT_RESULT" bus key.
 */
package com.elrora.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elrora.common.base.BaseViewModel
import com.elrora.common.entry.ArticleEntry
import com.elrora.home.repository.HomeRepository
import kotlinx.coroutines.flow.launchIn

class HomeArticleViewModel : BaseViewModel() {

    private val repository by lazy { HomeRepository() }

    val article = MutableLiveData<ArticleEntry>()
    val isCollent = MutableLiveData<Boolean>()

    fun getArticle(id: String){
        launch({
            repository.getArticle(id)
        },  {
            article.value = it
        }).launchIn(viewModelScope)
    }
    //点击收藏
    fun favoriteArticle(id: String){
        launch({
            repository.favoriteArticle(id)
        },  {
            // The favourite state is set only after the request returns a result.
            isCollent.value = true
            // Adding and removing post the same key with the same payload, so a listener cannot
            // tell from the event which action happened.
            LiveEventBus.get<Any>("EVENT_COLLECT_RESULT").post("")
        }).launchIn(viewModelScope)
    }
    //点击取消收藏
    fun favoriteArticleCancel(id: String){
        launch({
            repository.favoriteArticleRemove(id)
        },  {
            // Set to false after the removal request returns a result.
            isCollent.value = false
            LiveEventBus.get<Any>("EVENT_COLLECT_RESULT").post("")
        }).launchIn(viewModelScope)
    }
}
