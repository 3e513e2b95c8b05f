/**
 * Starts the program by showing a MainScreen, rethrowing any failure as an unchecked exception.
 */
public class InfinitySoundConverter {

    
    public static void main(String[] args) {
        try{
            MainScreen lMainScreen = new MainScreen();
            lMainScreen.setVisible(true);
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

}
