package com.torrevel.seekingarrangement.networking;

import com.apollographql.apollo3.ApolloClient;

/** The Apollo client of the member-profile calls: same server, endpoint and token as GraphQlClient. */
public class GraphQlClientSE {

    public static ApolloClient getClient() {
        return GraphQlClient.getClient();
    }
}
