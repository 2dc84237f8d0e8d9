package com.tordafen.lpcertfilter.display.ui;

import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Dumps a filtering result or a {@link Throwable} into a {@link JTree}.
 */
public class TreeResultsDumper {
	/**
	 * Built once per instance from a single result; the dumper has no way to rebuild it.
	 */
	private JTree tree;
	private DefaultMutableTreeNode root;
	
	/** The exception to tree node converter */
	private TreeNodeThrowableExplorer throwableExplorer;

	/** The sub filter result to tree node converter */
	private TreeNodeSubFilterResultExplorer subFilterExplorer;
	
	/** The simple filtering result to tree node converter */
	private TreeNodeSimpleFilteringResultExplorer simpleFilteringResultExplorer;

	/** The multiple filtering result to tree node converter */
	private TreeNodeMultipleFilteringResultExplorer multipleFilteringResultExplorer;

	/** The filtering rules result to tree node converter */
	private TreeNodeFilteringRulesResultExplorer filteringRulesResultExplorer;

	/**
	 * Build a tree representation of the given exception. 
	 * @param t the exception
	 */
	public TreeResultsDumper(Throwable t) {
		// init must run first: it creates the explorers and the root node used on the next lines.
		init(t);
		
		throwableExplorer.setParentNode(root);
		throwableExplorer.explore(t);
		
		// Expanding happens after exploring, so every node added by the explorer is already
		// present.
		expandAll();
	}

	/**
	 * Build a tree representation of the given sub filter. 
	 * @param result the sub filter error or lack of error
	 */
	public TreeResultsDumper(SubFilterResult result) {
		init(result);
		
		subFilterExplorer.setParentNode(root);
		subFilterExplorer.explore(result);
		
		expandAll();
	}

	/**
	 * Build a tree representation of the given filtering result. 
	 * @param result the simple filtering result, that hold all the sub filters results
	 */
	public TreeResultsDumper(SimpleFilteringResult result) {
		init(result);
		
		simpleFilteringResultExplorer.setParentNode(root);
		simpleFilteringResultExplorer.explore(result);
		
		expandAll();
	}

	/**
	 * Build a tree representation of the given multiple filtering result. 
	 * @param result the multiple filtering result
	 */
	public TreeResultsDumper(MultipleFilteringResult result) {
		init(result);
		
		multipleFilteringResultExplorer.setParentNode(root);
		multipleFilteringResultExplorer.explore(result);
		
		expandAll();
	}

	/**
	 * Build a tree representation of the given filtering rules result. 
	 * @param result the filtering rules result, that holds all the results
	 */
	public TreeResultsDumper(FilteringRulesResult result) {
		init(result);
		
		filteringRulesResultExplorer.setParentNode(root);
		filteringRulesResultExplorer.explore(result);
		
		expandAll();
	}

	/**
	 * Build the tree structure
	 * @param rootObject the object to build the tree from
	 */
	private void init(Object rootObject) {
		// Each explorer wraps the one for the level below it. A filtering rules result can
		// therefore descend through multiple, simple and sub filter results down to throwables.
		// Keep this creation order, since each one needs the previous instance.
		throwableExplorer = new TreeNodeThrowableExplorer();
		subFilterExplorer = new TreeNodeSubFilterResultExplorer(throwableExplorer);
		simpleFilteringResultExplorer = new TreeNodeSimpleFilteringResultExplorer(subFilterExplorer);
		multipleFilteringResultExplorer = new TreeNodeMultipleFilteringResultExplorer(simpleFilteringResultExplorer);
		filteringRulesResultExplorer = new TreeNodeFilteringRulesResultExplorer(multipleFilteringResultExplorer);
		
		// We build the tree structure
		root = new DefaultMutableTreeNode(rootObject);
		tree = new JTree(root);
		tree.setCellRenderer(new TreeResultsRenderer());
	}
	
	/**
	 * Expand the whole tree structure
	 */
	private void expandAll() {
		// getRowCount is read on every pass. Expanding a row adds its children as new rows, which
		// are expanded in turn, so the loop ends with the whole tree open.
		for (int i=0; i<tree.getRowCount(); i++) {
			tree.expandRow(i);
		}
	}

	/**
	 * @return the tree representation of the result
	 */
	public JTree getTree() {
		return tree;
	}
}
