package sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.HorizontalScrollView

class GyroScroller(c: Context, private val scrollView: HorizontalScrollView) : SensorEventListener {

    private val sensorManager = c.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

    // Smoothing factor: higher values adapt more quickly to changes in the tilt angle, while lower values result in a stronger smoothing effect.
    private val smoothingFactor = 0.2f

    private var smoothedValue = 0f

    private fun smooth(current: Float, previous: Float): Float {
        // Truncates toward zero to whole pixels, so moving from 0 toward 40 gives 8, then 14, then
        // 19; steps under one pixel are dropped.
        return (previous + smoothingFactor * (current - previous)).toInt().toFloat()
    }

    fun startListening() {
        sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_UI)
    }

    fun stopListening() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Rotation rate about the device Y axis in rad/s, scaled so 0.5 becomes 50.
        val tilt = event.values[1] * 100
        smoothedValue = smooth(tilt, smoothedValue)
        // The sign is flipped so content moves against the rotation.
        scrollView.scrollBy(-smoothedValue.toInt(), 0) // Scroll lungo l'asse X
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
