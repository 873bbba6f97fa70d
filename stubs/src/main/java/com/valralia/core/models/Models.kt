// Stand-in for the maker's core library (com.valralia.core), which no registry serves.
package com.valralia.core.models

sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}

sealed class Failure(message: String? = null) : Throwable(message) {
    object NotAuth : Failure("Not authorized")
    class Message(message: String) : Failure(message)
}
