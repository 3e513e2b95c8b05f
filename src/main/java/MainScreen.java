/*
 * Builds a window that collects a font folder, an output folder and a sample rate, then passes
 * them to RateConverter.ConvertFont when Convert is pressed. Each folder row pairs a text field
 * with a Browse button whose directory chooser writes the chosen path back into that field. The
 * fields are read only at click time, and the outcome goes to the status label instead of being
 * thrown.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MainScreen extends JFrame {

    /**
     * Package-private, so code in the same package can fill these fields, click the button and
     * read the status.
     */
    JTextField mFontDirField = new JTextField(30);
    JTextField mOutDirField = new JTextField(30);
    JTextField mRateField = new JTextField("22050");
    JButton mConvertButton = new JButton("Convert");
    JLabel mStatusLabel = new JLabel(" ");

    public MainScreen(){
        super("Infinity Sound Converter");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Zero rows lets the grid add rows as needed with three columns, so the rate row's third
        // cell holds the Convert button.
        JPanel lGrid = new JPanel(new GridLayout(0, 3));
        AddFolderRow(lGrid, "Font folder", mFontDirField);
        AddFolderRow(lGrid, "Output folder", mOutDirField);
        lGrid.add(new JLabel("Sample rate (Hz)"));
        lGrid.add(mRateField);
        lGrid.add(mConvertButton);
        mConvertButton.addActionListener(aEvent -> Convert());
        add(lGrid);
        // The grid went to the content pane's default center area, leaving the south edge for the
        // status line.
        add(mStatusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    private void AddFolderRow(JPanel aGrid, String aLabel, JTextField aField){
        JButton lBrowse = new JButton("Browse...");
        lBrowse.addActionListener(aEvent -> {
            // Opens the chooser at whatever folder is already typed in the field.
            JFileChooser lChooser = new JFileChooser(aField.getText());
            lChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            if (lChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION){
                aField.setText(lChooser.getSelectedFile().getPath());
            }
        });
        aGrid.add(new JLabel(aLabel));
        aGrid.add(aField);
        aGrid.add(lBrowse);
    }

    private void Convert(){
        try{
            // A non-numeric rate such as "abc" makes parseFloat throw, which the catch below turns
            // into an error status.
            RateConverter.ConvertFont(mFontDirField.getText(), mOutDirField.getText(), Float.parseFloat(mRateField.getText()));
            mStatusLabel.setText("Conversion done");
        }
        catch(Exception e){
            mStatusLabel.setText("Error: " + e.getMessage());
        }
    }

}
