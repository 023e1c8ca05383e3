/*
 * Turns the steps property into calls on Device. Steps are separated by semicolons, and each step
 * is split on spaces or commas into a verb and its numbers. After every step the screen is saved
 * between frames and one status line is printed, so each numbered PNG matches its printed line.
 */
package com.brivotra.jungletac;

import android.app.AlertDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Plays the game from the steps in -Dsteps (see README): tap X,Y; back; wait N; yes; no. Prints a
 * line after each step and saves the screen as target/play/NN.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class Play {

    @Test
    public void play() throws Exception {
        File dir = new File("target/play");
        dir.mkdirs();
        Device device = new Device();
        try {
            device.waitFrames(3);
            int n = 0;
            // With no property set, the run only waits 10 frames. A step such as " tap 100,200" is
            // trimmed and split into "tap", "100" and "200".
            for (String step : System.getProperty("steps", "wait 10").split(";")) {
                String[] word = step.trim().split("[ ,]+");
                // An unknown verb throws IllegalArgumentException. A missing number or one that
                // does not parse ends the run with the array or parse exception instead.
                switch (word[0]) {
                    case "tap":
                        device.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
                        break;
                    case "back":
                        device.back();
                        break;
                    case "wait":
                        device.waitFrames(Integer.parseInt(word[1]));
                        break;
                    case "yes":
                        device.answer(AlertDialog.BUTTON_POSITIVE);
                        break;
                    case "no":
                        device.answer(AlertDialog.BUTTON_NEGATIVE);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + step);
                }
                // Steps are numbered from 1 with two digits, so 01.png to 99.png sort in step
                // order.
                String png = String.format("%02d.png", ++n);
                device.save(new File(dir, png).getPath());
                // Reports DrawThread.choose, the frame count so far, whether the exit dialog is
                // showing, and whether the process was killed.
                System.out.printf("%-16s choose %d, frame %d, exit dialog %s, killed %s -> target/play/%s%n",
                        step.trim(), DrawThread.choose, device.frames(), Device.dialog() != null ? "showing" : "no",
                        Device.killed() ? "yes" : "no", png);
            }
        } finally {
            device.stop();
        }
    }
}
