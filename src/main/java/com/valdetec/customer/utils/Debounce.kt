package com.valdetec.customer.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Runs the action at once, then ignores further calls until waitMs has passed.
fun <T> debounce(
        waitMs: Long = 300L,
        coroutineScope: CoroutineScope,
        action: (T) -> Unit
): (T) -> Unit {
    // Each returned function captures its own job, so separate debounced listeners do not block
    // each other.
    var debounceJob: Job? = null
    return { param: T ->
        if (debounceJob == null) {
            debounceJob = coroutineScope.launch {
                action(param)
                delay(waitMs)
                // Clearing the job after the wait lets the next call run.
                debounceJob = null
            }
        }
    }
}
