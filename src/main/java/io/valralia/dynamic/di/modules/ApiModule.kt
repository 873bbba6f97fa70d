/*
 * Binds each API interface as a singleton to its implementation, built around the dependency
 * registered under the matching AppServers qualifier, AUTH or API.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.data.api.AuthApi
import com.valralia.dynamic.data.api.GraphQLApi
import com.valralia.dynamic.data.impl.AuthApiImpl
import com.valralia.dynamic.data.impl.GraphQLApiImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

val apiModule = module {
    single<AuthApi> { AuthApiImpl(get(qualifier = named(AppServers.AUTH))) }
    single<GraphQLApi> { GraphQLApiImpl(get(qualifier = named(AppServers.API))) }
}
