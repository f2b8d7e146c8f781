package threading

import kotlinx.coroutines.runBlocking

/** Stand-in for the push SDK's suspendifyOnThread: runs the suspending block on a new thread. */
fun suspendifyOnThread(block: suspend () -> Unit) {
    Thread { runBlocking { block() } }.start()
}
