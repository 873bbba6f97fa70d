// Plain stand-in for the maker's task queue workers (com.valralia.dynamic.tasks): no registry serves them, and the BLE one drives a device.
package com.valralia.dynamic.tasks

object GlobalTaskQueueManager {
    fun init() {}
}

object GlobalBLETaskQueueManager {
    fun init() {}
}
