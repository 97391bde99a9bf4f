/*
 * Checks SampleUtils by capturing what its methods print to standard output. Before each test,
 * System.out is swapped for a stream into a byte buffer. Afterwards the saved stream is put back
 * so later tests print normally.
 */
package com.tellaria.reader.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SampleUtilsTest {
    private final PrintStream original = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final SampleUtils utils = new SampleUtils();

    @Before
    public void capture() {
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restore() {
        System.setOut(original);
    }

    @Test
    public void printHelloPrintsHello() {
        SampleUtils.printHello1(new String[] {"Ann"});
        // The output must be exactly Hello plus the platform line separator, whatever name is
        // passed.
        assertEquals("Hello" + System.lineSeparator(), printed.toString());
    }

    @Test
    public void checkClockPrintsOneOfItsThreeLines() {
        utils.checkClock1();
        String line = printed.toString().trim();
        assertTrue(line, Arrays.asList("Time travelling, woo hoo!", "Time stood still!",
                "Ok, time still moving forward").contains(line));
    }

    /**
     * The timeout fails the test if loopTen1 has not returned within 1000 ms.
     */
    @Test(timeout = 1000)
    public void loopTenEndsAndPrintsNothing() {
        utils.loopTen1();
        assertEquals("", printed.toString());
    }

    @Test
    public void throwWrappedThrowsRuntimeExceptionCausedByFailed() {
        try {
            utils.throwWrapped1();
            // fail throws an AssertionError, which is not a RuntimeException, so the catch below
            // cannot swallow it.
            fail("no exception");
        } catch (RuntimeException e) {
            // The cause must be exactly Exception, not a subclass, with the message Failed.
            assertEquals(Exception.class, e.getCause().getClass());
            assertEquals("Failed", e.getCause().getMessage());
        }
    }

    @Test
    public void newDateIsANewDateForNow() {
        long before = System.currentTimeMillis();
        Date first = utils.newDate1();
        Date second = utils.newDate1();
        long after = System.currentTimeMillis();
        // Both dates must fall between clock readings taken before and after the calls, and must
        // be two separate objects.
        assertTrue(first.getTime() >= before && second.getTime() <= after);
        assertNotSame(first, second);
    }
}
