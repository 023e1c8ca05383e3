/*
 * Checks that accelerometer readings reach the game: a fake accelerometer is registered with the
 * shadow sensor manager, the activity is set up, then events sent to the listeners are read back
 * through pack_fun.
 */
package com.brivotra.jungletac;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class TiltTest {

    @Test
    public void accelerometerDrivesGravityAndTurn() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(manager);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadow.addSensor(accelerometer);
        // The sensor is added before setup so the activity can find it when it registers its
        // listener.
        Robolectric.setupActivity(NdkfoosActivity.class);

        shadow.sendSensorEventToListeners(SensorEventBuilder
                .newBuilder(accelerometer, new float[] {3.5f, -2.2f, 9.8f}).build());
        // Each axis comes back as text with the fraction dropped: 3.5 gives 3, -2.2 gives -2 and
        // 9.8 gives 9.
        assertEquals("3", pack_fun.Gravity_X());
        assertEquals("-2", pack_fun.Gravity_Y());
        assertEquals("9", pack_fun.Gravity_Z());
        assertEquals("0", pack_fun.phatachange());

        shadow.sendSensorEventToListeners(SensorEventBuilder
                .newBuilder(accelerometer, new float[] {0.5f, 0f, 9.8f}).build());
        // With x at 0.5 and y at 0, phatachange reads 1, where (3.5, -2.2) gave 0.
        assertEquals("1", pack_fun.phatachange());
    }
}
