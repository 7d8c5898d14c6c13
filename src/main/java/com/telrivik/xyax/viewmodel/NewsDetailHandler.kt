/*
 * Publishes the news detail via postValue, which can be called from background threads.
 */
package com.telrivik.xyax.viewmodel

import com.telrivik.xyax.entity.NewsDetailEntity

internal fun ExerciseViewModel.handleNewsDetail(entity: NewsDetailEntity) {
    newsDetail.postValue(entity)
}
