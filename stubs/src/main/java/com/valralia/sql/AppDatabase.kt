// Stand-in for the maker's generated SQLDelight database (com.valralia.sql), which no registry serves.
package com.valralia.sql

import app.cash.sqldelight.db.SqlDriver

class AppDatabase(val driver: SqlDriver)
