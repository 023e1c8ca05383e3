/*
 * Finds which map segment contains a position by using running totals of ACT.mapdata[k][0]; run
 * clears its flag after a single pass.
 */
package com.brivotra.jungletac;

import com.brivotra.spec.ACT;

public class LoadImage extends Thread {
    int imgIndex = 0;
    boolean flags = true;
    int start;
    int end;

    public void run() {
        while (this.flags) {
            this.flags = false;
            try {
                sleep(0L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int searchfun(int side) {
        int c = 0;
        // Returns the c whose range, from the sum before c up to the sum through c, contains side,
        // or ACT.filenum if none does. For widths 100 and 200, side 150 gives 1.
        while (c < ACT.filenum && (searchsuns(c) > side || searchsuns(c + 1) <= side)) {
            c++;
        }
        return c;
    }

    public int searchsuns(int col) {
        int sums = 0;
        for (int k = 0; k < col; k++) {
            sums += ACT.mapdata[k][0];
        }
        return sums;
    }
}
