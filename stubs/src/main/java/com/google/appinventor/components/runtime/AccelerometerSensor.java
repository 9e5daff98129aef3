// Stand-in for App Inventor's AccelerometerSensor, a device: it has no members that the screens
// call; AccelerationChanged(xAccel, yAccel, zAccel) comes from the phone.
package com.google.appinventor.components.runtime;

public class AccelerometerSensor {
}
