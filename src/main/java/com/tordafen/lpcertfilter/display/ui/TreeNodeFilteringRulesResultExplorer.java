package com.tordafen.lpcertfilter.display.ui;

import com.tordafen.lpcertfilter.display.AbstractFilteringRulesResultExplorer;
import com.tordafen.lpcertfilter.results.FilteringRulesResult;
import com.tordafen.lpcertfilter.results.MultipleFilteringResult;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Display FilteringRulesResult into an entry of a tree structure.
 */
public class TreeNodeFilteringRulesResultExplorer extends AbstractFilteringRulesResultExplorer<TreeNodeMultipleFilteringResultExplorer>
{
    /**
     * The parent tree node.
     */
    private DefaultMutableTreeNode parentNode;

    /**
     * Default constructor
     *
     * @param explorer next exploration to trigger
     */
    protected TreeNodeFilteringRulesResultExplorer(TreeNodeMultipleFilteringResultExplorer explorer)
    {
        super(explorer);        
    }    
    
    /**
     * Get the parentNode
     *
     * @return the parentNode
     */
    public DefaultMutableTreeNode getParentNode()
    {
        return parentNode;
    }
    
    /**
     * Set the parentNode
     *
     * @param parentNode the tree node to set
     */
    public void setParentNode(DefaultMutableTreeNode parentNode)
    {
        // Must be set before exploring, because beforeExploration adds to it without a null check.
        this.parentNode = parentNode;
    }
    
    /**
     * @see com.tordafen.lpcertfilter.display.IFilteringRulesResultExplorer#beginExploration(com.tordafen.lpcertfilter.results.FilteringRulesResult)
     */
    @Override
    public void beginExploration(FilteringRulesResult filteringRulesResult)
    {
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IFilteringRulesResultExplorer#beforeExploration(java.lang.String, com.tordafen.lpcertfilter.results.MultipleFilteringResult)
     */
    @Override
    public void beforeExploration(String key, MultipleFilteringResult multipleFilteringResult)
    {
        // Each filter becomes a child node holding the MultipleFilteringResult itself. The tree
        // shows it through its toString().
        DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(multipleFilteringResult);
        parentNode.add(childNode);
        // The next explorer must point at the new node before it runs, so that certificate nodes
        // nest under their filter.
        explorer.setParentNode(childNode);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IFilteringRulesResultExplorer#afterExploration(java.lang.String, com.tordafen.lpcertfilter.results.MultipleFilteringResult)
     */
    @Override
    public void afterExploration(String key, MultipleFilteringResult multipleFilteringResult)
    {
    }

    /**
     * @see com.tordafen.lpcertfilter.display.IFilteringRulesResultExplorer#endExploration(com.tordafen.lpcertfilter.results.FilteringRulesResult)
     */
    @Override
    public void endExploration(FilteringRulesResult filteringRulesResult)
    {
    }
}
