/*
 * Models one feed reading: either the latest response or a marker that none exists yet.
 */
package com.fenvetro.dxmarket.client.extensions

sealed class FeedResponse<Y> {
    data class HasResponse<Y>(val response: Y) : FeedResponse<Y>()
    class NoResponseYet<Y> : FeedResponse<Y>()
}
