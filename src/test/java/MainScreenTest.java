/*
 * Drives the window end to end: WriteTone synthesizes short 44.1 kHz mono WAV files, and Convert
 * fills a font folder with four of them, points a new MainScreen at it and clicks Convert. The
 * tests then check the status label and the output folder. TemporaryFolder gives each test a fresh
 * root, so the fixed "font" folder name does not clash between tests.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainScreenTest {

    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    private static void WriteTone(File aFile) throws Exception {
        // 4410 frames of 16-bit mono take 8820 bytes, which is 0.1 s at 44100 Hz.
        byte[] lData = new byte[8820];
        for (int lIdx = 0; lIdx < 4410; lIdx++){
            short lSample = (short)(8000 * Math.sin(lIdx * 0.06));
            // Low byte first, to match the little-endian format declared below.
            lData[2 * lIdx] = (byte)lSample;
            lData[2 * lIdx + 1] = (byte)(lSample >> 8);
        }
        AudioFormat lFormat = new AudioFormat(44100f, 16, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(lData), lFormat, 4410), AudioFileFormat.Type.WAVE, aFile);
    }

    private MainScreen Convert(File aOutDir) throws Exception {
        File lFontDir = mTemp.newFolder("font");
        for (String lName : new String[]{"hum01", "clsh12", "font", "boot"}){
            WriteTone(new File(lFontDir, lName + ".wav"));
        }
        MainScreen lScreen = new MainScreen();
        lScreen.mFontDirField.setText(lFontDir.getPath());
        lScreen.mOutDirField.setText(aOutDir.getPath());
        // doClick runs the listener on this thread before returning, so the status label is
        // already set when it is read.
        lScreen.mConvertButton.doClick();
        lScreen.dispose();
        return lScreen;
    }

    @Test
    public void MainOpensVisibleScreen(){
        InfinitySoundConverter.main(new String[0]);
        // get() throws if no visible MainScreen exists, and that failure is the test's check.
        Frame lFrame = Arrays.stream(Frame.getFrames()).filter(aFrame -> aFrame instanceof MainScreen && aFrame.isVisible()).findFirst().get();
        lFrame.dispose();
    }

    @Test
    public void ConvertWritesFontAtNewRate() throws Exception {
        File lOutDir = mTemp.newFolder("out");
        MainScreen lScreen = Convert(lOutDir);
        assertEquals("Conversion done", lScreen.mStatusLabel.getText());
        String[] lNames = lOutDir.list();
        Arrays.sort(lNames);
        // Names that already end in digits keep them, while the bare names "font" and "boot" are
        // expected to gain "01".
        assertArrayEquals(new String[]{"boot01.wav", "clsh12.wav", "font01.wav", "hum01.wav"}, lNames);
        for (String lName : lNames){
            AudioFileFormat lFormat = AudioSystem.getAudioFileFormat(new File(lOutDir, lName));
            assertEquals(22050f, lFormat.getFormat().getSampleRate(), 0f);
            // Halving the rate from 44100 to 22050 Hz turns 4410 frames into about 2205, allowing
            // 10 frames either way.
            assertEquals(2205, lFormat.getFrameLength(), 10);
        }
    }

    @Test
    public void MissingOutputFolderShowsError() throws Exception {
        File lOutDir = new File(mTemp.getRoot(), "missing");
        MainScreen lScreen = Convert(lOutDir);
        assertTrue(lScreen.mStatusLabel.getText().startsWith("Error"));
        // The converter is expected to report the error without creating the missing folder.
        assertFalse(lOutDir.exists());
    }

}
