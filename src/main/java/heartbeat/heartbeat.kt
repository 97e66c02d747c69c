/*
 * Shrunk names of package heartbeat: firebase-common's heartbeat controller.
 */
package heartbeat

import com.google.android.gms.tasks.Tasks
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import com.google.firebase.heartbeatinfo.HeartBeatController
import java.util.concurrent.Callable

/**
 * The task of DefaultHeartBeatController.getHeartBeatsHeader (kind 0): the heartbeat header,
 * which the controller builds on its own background executor.
 */
class HeartbeatCall(private val controller: DefaultHeartBeatController, kind: Int) : Callable<String> {
    override fun call(): String = Tasks.await(controller.heartBeatsHeader)
}
