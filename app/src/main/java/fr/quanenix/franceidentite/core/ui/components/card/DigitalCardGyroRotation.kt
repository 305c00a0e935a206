/*
 * Turns the rotation-vector sensor into one small tilt angle for the card and reports it through
 * onRotation. Construction registers the listener at game rate when a SensorManager is available.
 * Each event becomes a rotation matrix and then azimuth, pitch and roll, each scaled and clamped
 * to ±maxRotation. Landscape uses pitch and other orientations use roll. onRotation fires only
 * when the angle moves at least 0.1 from the last reported value.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import fr.quanenix.franceidentite.core.ui.utils.Orientation
import kotlin.math.abs

class DigitalCardGyroRotation(
    context: Context,
    val orientation: Orientation,
    val onRotation: (Float) -> Unit,
) :
    SensorEventListener {
    val sensorManager: SensorManager? =
        context.getSystemService(SensorManager::class.java)
    val maxRotation = 3.0
    val matrix = FloatArray(9)
    val values = FloatArray(3)

    /**
     * If the SensorManager is null, nothing is registered and onRotation is never called.
     */
    init {
        sensorManager?.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_GAME,
        )
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(matrix, event.values)
            SensorManager.remapCoordinateSystem(
                matrix,
                SensorManager.AXIS_X,
                SensorManager.AXIS_Y,
                matrix,
            )
            SensorManager.getOrientation(matrix, values)
            // Each angle is converted from radians to degrees, negated, divided by 4 and clamped
            // to ±3. For example, -0.2 rad is -11.46° and gives 2.86, while 0.5 rad gives -7.16,
            // which is clamped to -3.
            val rotations =
                values.map {
                    (-Math.toDegrees(it.toDouble()) / 4)
                        .coerceAtMost(maxRotation)
                        .coerceAtLeast(-maxRotation)
                        .toFloat()
                }
            val rotation =
                when (orientation) {
                    Orientation.Landscape -> rotations[1]
                    else -> rotations[2]
                }
            // Changes smaller than 0.1 are dropped, so small sensor noise does not trigger a
            // callback on every event.
            if (abs(rotation - currentRotation) >= 0.1f) {
                currentRotation = rotation
                onRotation(currentRotation)
            }
        }
    }

    /**
     * The last reported angle starts at 0, so a first reading within 0.1 of 0 is not reported.
     */
    var currentRotation = 0f

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // no-op
    }
}
