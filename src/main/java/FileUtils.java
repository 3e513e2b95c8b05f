/*
 * Builds .wav paths by joining a base directory, the platform separator and a name, optionally
 * followed by a numeric suffix zero-padded to two digits.
 */
import java.io.File;

public class FileUtils {
    
    public static String GenerateWavFilePath(String aBaseDir, String aFileName, Integer aFileIndex){
        String lOutFileStr = "";

        lOutFileStr = aBaseDir;
        lOutFileStr += File.separator ;
        lOutFileStr += aFileName;
        // Index 7 gives dir/out07.wav and 12 gives dir/out12.wav; a null index throws on unboxing
        // here.
        if ( aFileIndex < 10 ){
            lOutFileStr += "0";
        }
        lOutFileStr +=  aFileIndex.toString();
        lOutFileStr += ".wav";

        return lOutFileStr;
    }

    public static String GenerateWavFilePath(String aBaseDir, String aFileName){
        String lOutFileStr = "";
        lOutFileStr = aBaseDir;
        lOutFileStr += File.separator ;
        lOutFileStr += aFileName;
        lOutFileStr += ".wav";
        return lOutFileStr;
    }
    
}
