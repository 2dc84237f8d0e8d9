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
	 * @param e the sub filter error or lack of error
	 */
	public TreeResultsDumper(SubFilterResult e) {
		init(e);
		
		subFilterExplorer.setParentNode(root);
		subFilterExplorer.explore(e);
		
		expandAll();
	}

	/**
	 * Build a tree representation of the given filtering result. 
	 * @param e the simple filtering result, that hold all the sub filters results
	 */
	public TreeResultsDumper(SimpleFilteringResult e) {
		init(e);
		
		simpleFilteringResultExplorer.setParentNode(root);
		simpleFilteringResultExplorer.explore(e);
		
		expandAll();
	}

	/**
	 * Build a tree representation of the given multiple filtering result. 
	 * @param e the multiple filtering result
	 */
	public TreeResultsDumper(MultipleFilteringResult e) {
		init(e);
		
		multipleFilteringResultExplorer.setParentNode(root);
		multipleFilteringResultExplorer.explore(e);
		
		expandAll();
	}

	/**
	 * Build a tree representation of the given filtering rules result. 
	 * @param e the filtering rules result, that holds all the results
	 */
	public TreeResultsDumper(FilteringRulesResult e) {
		init(e);
		
		filteringRulesResultExplorer.setParentNode(root);
		filteringRulesResultExplorer.explore(e);
		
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
