/*
 * Wraps the JTree built by a TreeResultsDumper in a JPanel, with one constructor per result type
 * plus one for a Throwable. Each constructor builds the dumper first and then calls init, which
 * places the dumper's tree in the center of a BorderLayout.
 */
package com.tordafen.lpcertfilter.display.ui;

import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * A {@link JPanel} that displays the results as a tree. 
 */
public class TreeResultsPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	/**
	 * Marked transient, so it is skipped when the panel is serialized; the tree itself is still
	 * held as a child component once init has run.
	 */
	private transient TreeResultsDumper treeResult;
	
	public TreeResultsPanel(Throwable t) {
		treeResult = new TreeResultsDumper(t);
		
		init();
	}

	public TreeResultsPanel(SubFilterResult result) {
		treeResult = new TreeResultsDumper(result);
		
		init();
	}

	public TreeResultsPanel(SimpleFilteringResult result) {
		treeResult = new TreeResultsDumper(result);
		
		init();
	}

	public TreeResultsPanel(MultipleFilteringResult result) {
		treeResult = new TreeResultsDumper(result);
		
		init();
	}

	public TreeResultsPanel(FilteringRulesResult result) {
		treeResult = new TreeResultsDumper(result);
		
		init();
	}

	private void init() {
        setLayout(new BorderLayout());
        
        add(treeResult.getTree(), BorderLayout.CENTER);
	}
}
