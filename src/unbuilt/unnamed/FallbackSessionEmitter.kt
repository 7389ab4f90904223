/*
 * Replaces a session state that failed to load with a freshly generated session, logs the failure
 * and emits that state to the collector.
 */
package unnamed

import android.util.Log

class FallbackSessionEmitter(private val sessionDataRepository: SessionDataRepository) {
  suspend operator fun invoke(
    collector: ValueCollector<SessionState?>,
    exception: Throwable
  ) {
    // The new state has no other fields set.
    val newSession: SessionDetails = sessionDataRepository.sessionGenerator.createSession(null)
    val newData = SessionState(newSession, null, null)
    Log.d(
      "FirebaseSessions",
      "Init session datastore failed with exception message: ${exception.message}. Emit fallback session ${newSession.sessionId}"
    )
    collector.emit(newData)
  }
}
