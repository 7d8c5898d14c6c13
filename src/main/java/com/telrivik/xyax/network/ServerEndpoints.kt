package com.telrivik.xyax.network

import client.ApiClient
import client.OneArgFunction

class ServerEndpoints {
    lateinit var primaryConfig: OneArgFunction
    lateinit var primaryClient: ApiClient
    lateinit var secondaryClient: OneArgFunction
    lateinit var tertiaryClient: ApiClient
        private set
    lateinit var secondaryConfig: OneArgFunction

    fun assignPrimaryConfig(client: ApiClient) {
        primaryClient = client
    }
}
