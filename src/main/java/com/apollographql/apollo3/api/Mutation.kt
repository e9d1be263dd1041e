// Stand-in: apollo-api 3.8.2's Mutation with the three-argument serializeVariables that the
// generated operations (made by a later Apollo version) override. It takes the place of 3.8.2's own
// Mutation (same name, same members plus this one), so ApolloClient 3.8.2 runs these operations.
package com.apollographql.apollo3.api

import com.apollographql.apollo3.api.json.JsonWriter

interface Mutation<D : Mutation.Data> : Operation<D> {
  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      serializeVariables(writer, customScalarAdapters,
          customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  interface Data : Operation.Data
}
