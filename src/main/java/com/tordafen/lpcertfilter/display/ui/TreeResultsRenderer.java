/*
 * Sets each tree row's text and icon according to the type of the node's user object. The
 * superclass call runs first and sets the default text, icon and selection colors. Then the user
 * object of a DefaultMutableTreeNode is matched against the result types, and the matching render
 * method overwrites the text and icon. Nodes of any other type keep the default rendering, and the
 * same component instance is returned for every row.
 */
package com.tordafen.lpcertfilter.display.ui;

import com.tordafen.lpcertfilter.resources.LPCertFilterResources;
import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;
import com.tordafen.lpcertfilter.results.SimpleFilteringResult;
import com.tordafen.lpcertfilter.results.SubFilterResult;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Render the results tree with status icons 
 */
public class TreeResultsRenderer extends DefaultTreeCellRenderer {
	private static final long serialVersionUID = 1L;

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value,
	        boolean sel, boolean expanded, boolean leaf, int row,
	        boolean hasFocus) {

		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        
        if (value instanceof DefaultMutableTreeNode) {
        	Object userObject = ((DefaultMutableTreeNode)value).getUserObject();

        	// The instanceof chain stops at the first match, so if one of these types extends
        	// another, the earlier check wins; reordering could change the icon a node gets.
        	if (userObject instanceof FilteringRulesResult) {
        		renderFilteringRulesResult((FilteringRulesResult) userObject);
        	} else if (userObject instanceof MultipleFilteringResult) {
        		renderMultipleFilteringResult((MultipleFilteringResult) userObject);
        	} else if (userObject instanceof SimpleFilteringResult) {
        		renderSimpleFilteringResult((SimpleFilteringResult) userObject);
        	} else if (userObject instanceof SubFilterResult) {
        		renderSubFilterResult((SubFilterResult) userObject);
        	} else if (userObject instanceof Throwable) {
        		renderThrowable((Throwable) userObject);
        	}
        }
        
        return this;
    }

	private void renderFilteringRulesResult(FilteringRulesResult result) {
		setText(result.getDescription());
		setIcon(result.isAccepted() ? LPCertFilterResources.getLedGreen() : LPCertFilterResources.getLedRed());
	}
	
	private void renderMultipleFilteringResult(MultipleFilteringResult result) {
		setText(result.getFilterDescription());
		Boolean computed = result.computeValue();
		// A null computed value counts as not OK: null becomes Boolean.FALSE and gives the KO
		// icon, and only true gives the OK icon.
		boolean ok = (computed == null) ? Boolean.FALSE : computed;
		setIcon(ok ? LPCertFilterResources.getFilterOK() : LPCertFilterResources.getFilterKO());
	}

	private void renderSimpleFilteringResult(SimpleFilteringResult result) {
		setText(result.getDescription());
		Boolean computed = result.computeValue();
		boolean ok = (computed == null) ? Boolean.FALSE : computed;
		setIcon(ok ? LPCertFilterResources.getCertificateOK() : LPCertFilterResources.getCertificateKO());
	}

	private void renderSubFilterResult(SubFilterResult result) {
		setText(result.getDescription());
		setIcon(result.isAccepted() ? LPCertFilterResources.getCheckOK() : LPCertFilterResources.getCheckKO());
	}

	private void renderThrowable(Throwable t) {
		setText(t.getMessage());
		// Clears the icon the superclass set, so exception nodes show only their message.
		setIcon(null);
	}
}
