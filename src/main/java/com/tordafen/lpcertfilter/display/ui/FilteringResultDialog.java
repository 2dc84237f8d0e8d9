package com.tordafen.lpcertfilter.display.ui;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.IConfirmableWindow;
import com.tordafen.uiutils.InfoLevel;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.listeners.CancelWindowListener;
import com.tordafen.uiutils.resources.UIUtilsResources;
import com.tordafen.uiutils.swing.JMultilineLabel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Display a short info message with an "Ok" button and a details button.
 */
public class FilteringResultDialog extends JDialog implements ICancellableWindow, IConfirmableWindow, ActionListener
{
    /**
     * Ensure interoperability
     */
    private static final long serialVersionUID = 1L;

    /**
     * Local bundle
     */
    private static ResourceBundle bundle = BundleHelper.getBundle(FilteringResultDialog.class);
    
    /**
     * The result
     */
    private transient FilteringRulesResult result;

    /**
     * OK button
     */
    private JButton okButton;

    /**
     * Details button
     */
    private JButton detailsButton;

    /**
     * Default constructor
     *
     * @param owner parent window
     * @param title dialog title
     * @param message message to display
     * @param level importance level
     * @param result filtering result shown in the details dialog
     */
    public FilteringResultDialog (Frame owner, String title, String message, InfoLevel level, FilteringRulesResult result)
    {
        // The dialog is modal. initComponents ends with setVisible(true), which blocks until the
        // dialog is closed, so the constructor only returns afterwards.
        super(owner, title, true);
        // The result must be stored before initComponents, since the details button can be pressed
        // while the constructor is still blocked.
        this.result = result;
        initComponents(message, level);
    }

    /**
     * Default constructor
     *
     * @param owner parent window
     * @param title dialog title
     * @param message message to display
     * @param level importance level
     * @param result filtering result shown in the details dialog
     */
    public FilteringResultDialog(Dialog owner, String title, String message, InfoLevel level, FilteringRulesResult result)
    {
        super(owner, title, true);        
        // Stored before initComponents for the same reason as in the Frame constructor.
        this.result = result;
        initComponents(message, level);
    }

    /**
     * Init dialog subcomponents.
     * @param message dialog message 
     * @param level importance level (define icon to be displayed)
     */
    private void initComponents(String message, InfoLevel level)
    {
        // 10-pixel gaps between the message area and the buttons.
        this.getContentPane().setLayout(new BorderLayout(10, 10));        
        this.getContentPane().add(createErrorPanel(message, level), BorderLayout.CENTER);        
        this.getContentPane().add(createButtonsPanel(), BorderLayout.SOUTH);        
        this.setResizable(false);
        this.setLocationRelativeTo(this.getOwner());
        // Window-closing events go to the listener with this dialog as the cancellable window.
        // DISPOSE_ON_CLOSE then releases it.
        this.addWindowListener(new CancelWindowListener(this));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // okButton exists only because createButtonsPanel ran above. Enter then triggers OK.
        this.getRootPane().setDefaultButton(okButton);
        UIUtilities.makeCancellableByEscape(this);
        // pack() sizes the dialog first, because centering needs that size.
        pack();
        UIUtilities.centerComponentInScreen(this);
        // For a modal dialog this call blocks, so nothing after it runs until the dialog is
        // closed.
        setVisible(true);       
    }

    /**
     * Create error panel.
     *
     * @param message message to display
     * @param level importance level (define icon to be displayed)
     * @return the build panel
     */
    private JPanel createErrorPanel(String message, InfoLevel level)
    {
        JLabel iconLabel = new JLabel(retrieveIcon(level));
        
        // message panel
        JMultilineLabel messagesPanel = new JMultilineLabel( message );        
        
        // Icon then message, left-aligned, with 20-pixel horizontal and 10-pixel vertical gaps.
        JPanel errorPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 10));
        
        errorPanel.add(iconLabel);
        errorPanel.add(messagesPanel);
                
        return errorPanel;
    }

    /**
     * Retrieve correct icon.
     *
     * @param level info level
     * @return the icon matching the level
     */
    private Icon retrieveIcon(InfoLevel level)
    {
        Icon icon = null;
        
        // A null level falls back to the info icon.
        if (level == null)
        {
            icon = UIUtilsResources.getInfo();
        }
        else
        {
            switch (level)
            {                
                case INFO:
                    icon = UIUtilsResources.getInfo();
                    break;
                
                case WARNING:
                    icon = UIUtilsResources.getWarning();
                    break;
                
                case ERROR:
                    icon = UIUtilsResources.getError();
                    break;
            }
        }
        return icon;
    }

    /**
     * Create buttons panel.
     *
     * @return the panel with buttons
     */
    private JPanel createButtonsPanel()
    {
        JPanel internalButtonPanel = new JPanel();
        // One row with as many columns as buttons, so both buttons get equal width with a 10-pixel
        // gap.
        internalButtonPanel.setLayout(new GridLayout(1, 0, 10, 5));
        
        // Labels come from the class bundle. ResourceBundle.getString throws
        // MissingResourceException for a missing key.
        okButton = new JButton(bundle.getString("ok.button.text"));
        okButton.addActionListener(this);
        detailsButton = new JButton(bundle.getString("details.button.text"));
        detailsButton.addActionListener(this);

        internalButtonPanel.add(okButton);
        internalButtonPanel.add(detailsButton);
        
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.add(internalButtonPanel, BorderLayout.EAST);
        
        return buttonPanel;
    }

    /**
     * Button pressed action
     */
    public void okPressed()
    {
        // OK and cancel both just close the dialog. No outcome is kept.
        closeDialog();
    }

    /**
     * Button pressed action
     */
    public void cancelPressed()
    {
        closeDialog();
    }

    /**
     * Close dialog.
     */
    private void closeDialog()
    {
        // Hide the dialog, then release its native window resources.
        setVisible(false);
        dispose();
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Sources are compared by identity with the two buttons built here. Other sources are
        // ignored.
        if (e.getSource() == okButton)
        {
            okPressed();
        }
        else if (e.getSource() == detailsButton)
        {
            // Each click creates a new details dialog for the stored result. This dialog is not
            // closed by it.
            new TreeResultsDialog(this, result);
        }
    }
}
