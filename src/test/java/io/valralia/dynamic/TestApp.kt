package io.valralia.dynamic

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.valralia.dynamic.configs.DynamicAppConfig
import org.koin.dsl.module
import stubs.BackendStub

/**
 * One backend for the whole run: the named HttpClients keep the URL of the env they were first
 * built with, and Koin lives as long as the JVM (or Robolectric's sandbox).
 */
object TestApp {
    val backend = BackendStub()
    val env = ValraliaEnv("test", "Test", authUrl = backend.url + "auth/", baseUrl = backend.url + "api/")

    fun init(configs: DynamicAppConfig = DynamicAppConfig()) = ValraliaDynamicApp.init(
        appVersion = "1.2.3",
        isDebug = false,
        environments = listOf(env),
        modules = listOf(module { single<SqlDriver> { JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY) } }),
        configs = configs,
    )
}
