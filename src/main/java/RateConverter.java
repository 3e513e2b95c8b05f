/*
 * Resamples WAV files to a target sample rate, either one file at a time or across a whole
 * sound-font directory. ConvertFont builds each input and output path with FileUtils and skips
 * inputs that do not exist. It passes each remaining file to ConvertWav, which reads it, asks
 * AudioSystem for a stream at the new rate and writes the result as WAVE. Any failure in one
 * conversion is rethrown unchecked, which stops the rest of the batch.
 */
import com.sun.media.sound.WaveFileReader;
import com.sun.media.sound.WaveFileWriter;

import java.io.File;
import java.util.ArrayList;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

public class RateConverter {

    public static void ConvertWav(String aFileIn, String aFileOut, Float aSampleRate){
        try{
            File lSourceWav;
            File lDestWav;
            lSourceWav = new File(aFileIn);
            lDestWav = new File(aFileOut);
            WaveFileReader lReader = new WaveFileReader();
            AudioInputStream lAudioIn = lReader.getAudioInputStream(lSourceWav);
            AudioFormat lSrcFormat = lAudioIn.getFormat();
            System.out.println("Converting to (" + aSampleRate + ")" +  aFileIn + "-->" + aFileOut + " from (" + lSrcFormat.getSampleRate() + ")");
            // Only the sample rate and frame rate change, and both are set to aSampleRate;
            // encoding, sample size, channels, frame size and byte order are copied from the
            // source.
            AudioFormat lDestFormat = new AudioFormat(
                lSrcFormat.getEncoding(),
                aSampleRate,
                lSrcFormat.getSampleSizeInBits(),
                lSrcFormat.getChannels(),
                lSrcFormat.getFrameSize(),
                aSampleRate,
                lSrcFormat.isBigEndian()
            );
            // AudioSystem throws IllegalArgumentException when no installed converter supports
            // this format pair, and the catch below wraps it.
            AudioInputStream lConvertedStream = AudioSystem.getAudioInputStream(lDestFormat,lAudioIn);
            WaveFileWriter lWriter = new WaveFileWriter();
            lWriter.write(lConvertedStream,AudioFileFormat.Type.WAVE,lDestWav);
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }

    }


    public static void ConvertFont(String aFontDir, String aOutDir, float aSampleRate){
        ArrayList<String> lFileTypes = new ArrayList<String>();
        lFileTypes.add("out");
        lFileTypes.add("in");
        lFileTypes.add("blst");
        lFileTypes.add("boot");
        lFileTypes.add("clsh");
        lFileTypes.add("hum");
        lFileTypes.add("font");
        lFileTypes.add("lock");
        lFileTypes.add("swingh");
        lFileTypes.add("swingl");
        lFileTypes.add("swng");
        // Each base name is tried with indices 1 to 16, so hum gives hum01.wav through hum16.wav,
        // written under the same name in aOutDir.
        for ( String lFileBaseStr : lFileTypes){
            Integer lIdx = 1;
            while(lIdx <= 16){
                String lFileNameIn = FileUtils.GenerateWavFilePath(aFontDir, lFileBaseStr,lIdx);
                String lFileNameOut = FileUtils.GenerateWavFilePath(aOutDir, lFileBaseStr,lIdx);
                File lExistCheck = new File(lFileNameIn);
                if (lExistCheck.exists()){
                    ConvertWav(lFileNameIn, lFileNameOut,aSampleRate);
                }
                else{
                    System.out.println("No such file " + lFileNameIn);
                }

                
                lIdx++;
            }
        }
        // The unnumbered font.wav and boot.wav are saved as font01.wav and boot01.wav, and because
        // this runs after the loop, it overwrites any numbered 01 file the loop wrote.
        String lFontIdIn = FileUtils.GenerateWavFilePath(aFontDir, "font");
        String lFontIdOut = FileUtils.GenerateWavFilePath(aOutDir, "font01");
        File lFontExistCheck = new File(lFontIdIn);
        if (lFontExistCheck.exists()){
            ConvertWav(lFontIdIn, lFontIdOut,aSampleRate);
        }
        String lBootIn = FileUtils.GenerateWavFilePath(aFontDir, "boot");
        String lBootOut = FileUtils.GenerateWavFilePath(aOutDir, "boot01");
        File lBootExistCheck = new File(lBootIn);
        if (lBootExistCheck.exists()){
            ConvertWav(lBootIn, lBootOut,aSampleRate);
        }

    }
    
}
