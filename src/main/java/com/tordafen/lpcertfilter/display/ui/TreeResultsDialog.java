/*
 * Shows a modal, non-resizable dialog that presents a filtering result or a Throwable as a tree,
 * inside a titled scroll pane with an OK button below it. Each constructor takes a Frame or Dialog
 * owner, builds a TreeResultsPanel from its argument and then calls init. init lays out the
 * components, packs the dialog, caps its size at 700 by 400, centers it and shows it. Because
 * setVisible(true) runs inside the constructor on a modal dialog, the constructor returns only
 * after the dialog has been disposed.
 */
package com.tordafen.lpcertfilter.display.ui;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.IConfirmableWindow;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.swing.JOKButton;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class TreeResultsDialog extends JDialog implements	IConfirmableWindow, 
															ICancellableWindow {
	private static final long serialVersionUID = 1L;

	private static final ResourceBundle bundle = BundleHelper.getBundle(TreeResultsDialog.class);
    
	/**
	 * Set by one of the initWith methods before init runs; initComponents wraps it in the scroll
	 * pane, so it must already be assigned at that point.
	 */
	private TreeResultsPanel treeResultPanel;
	
	public TreeResultsDialog(Frame owner, Throwable t) {
		super(owner);
		initWithThrowable(t);
		init();
	}

	public TreeResultsDialog(Dialog owner, Throwable t) {
		super(owner);
		initWithThrowable(t);
		init();
	}

	private void initWithThrowable(Throwable t) {
		treeResultPanel = new TreeResultsPanel(t);
	}
	
	public TreeResultsDialog(Frame owner, SubFilterResult result) {
		super(owner);
		initWithSubFilterResult(result);
		init();
	}

	public TreeResultsDialog(Dialog owner, SubFilterResult result) {
		super(owner);
		initWithSubFilterResult(result);
		init();
	}

	private void initWithSubFilterResult(SubFilterResult result) {
		treeResultPanel = new TreeResultsPanel(result);
	}

	public TreeResultsDialog(Frame owner, SimpleFilteringResult result) {
		super(owner);
		initWithSimpleFilteringResult(result);
		init();
	}

	public TreeResultsDialog(Dialog owner, SimpleFilteringResult result) {
		super(owner);
		initWithSimpleFilteringResult(result);
		init();
	}

	private void initWithSimpleFilteringResult(SimpleFilteringResult result) {
		treeResultPanel = new TreeResultsPanel(result);
	}
	
	public TreeResultsDialog(Frame owner, MultipleFilteringResult result) {
		super(owner);
		initWithMultipleFilteringResult(result);
		init();
	}

	public TreeResultsDialog(Dialog owner, MultipleFilteringResult result) {
		super(owner);
		initWithMultipleFilteringResult(result);
		init();
	}

	private void initWithMultipleFilteringResult(MultipleFilteringResult result) {
		treeResultPanel = new TreeResultsPanel(result);
	}

	public TreeResultsDialog(Frame owner, FilteringRulesResult result) {
		super(owner);
		initWithFilteringRulesResult(result);
		init();
	}

	public TreeResultsDialog(Dialog owner, FilteringRulesResult result) {
		super(owner);
		initWithFilteringRulesResult(result);
		init();
	}

	private void initWithFilteringRulesResult(FilteringRulesResult result) {
		treeResultPanel = new TreeResultsPanel(result);
	}

	/**
	 * Order matters: components are added before pack so the packed size reflects the tree, and
	 * resizing and centering come after pack so they use that real size. setVisible(true) comes
	 * last, and because the dialog is modal it blocks until the dialog is disposed.
	 */
	private void init() {
        initComponents();
        
        setTitle(bundle.getString("tree.results.dialog.title"));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        UIUtilities.makeCancellableByEscape(this);
        setModal(true);
        setResizable(false);
        
        pack();
        
        // Cap width and height to a fixed maximum size
        resizeIfOutOfScreen();
        UIUtilities.centerComponentInScreen(this);

        setVisible(true);
	}
	
	/**
	 * Each dimension is capped separately, and the scroll pane then provides scrolling for the
	 * clipped tree. A packed size of 900 by 300 becomes 700 by 300, 900 by 500 becomes 700 by 400,
	 * and 600 by 350 is kept.
	 */
	private void resizeIfOutOfScreen() {
		if (getWidth() > 700) {
			setSize(new Dimension(700, getHeight()));
		}
		if (getHeight() > 400) {
			setSize(new Dimension(getWidth(), 400));
		}
	}

	private void initComponents() {
        setLayout(new BorderLayout());

        JScrollPane scrollPane = new JScrollPane(treeResultPanel);
        scrollPane.setBorder(new TitledBorder(bundle.getString("tree.results.tree.title")));
        
        add(scrollPane, BorderLayout.CENTER);
        
        JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        southPanel.add(new JOKButton(this));
        add(southPanel, BorderLayout.SOUTH);        
	}
	
	/* (non-Javadoc)
	 * @see com.tordafen.uiutils.IConfirmableWindow#okPressed()
	 */
	public void okPressed() {
		// Confirming and cancelling both just dispose the dialog, so the caller gets no distinct
		// outcome to read afterwards.
		this.dispose();
	}

	/* (non-Javadoc)
	 * @see com.tordafen.uiutils.ICancellableWindow#cancelPressed()
	 */
	public void cancelPressed() {
		this.dispose();
	}
}
