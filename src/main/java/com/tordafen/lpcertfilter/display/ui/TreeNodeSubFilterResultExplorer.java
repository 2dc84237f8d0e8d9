package com.tordafen.lpcertfilter.display.ui;

import com.tordafen.lpcertfilter.display.AbstractSubFilterExplorer;
import com.tordafen.lpcertfilter.results.SubFilterResult;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Display SubFilterResult into an entry of a tree structure.
 */
public class TreeNodeSubFilterResultExplorer extends AbstractSubFilterExplorer<TreeNodeThrowableExplorer>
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
    protected TreeNodeSubFilterResultExplorer(TreeNodeThrowableExplorer explorer)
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
        // Set by the simple-result explorer once per subfilter.
        this.parentNode = parentNode;
    }
    
    /**
     * @see com.tordafen.lpcertfilter.display.ISubFilterExplorer#beginExploration(com.tordafen.lpcertfilter.results.SubFilterResult)
     */
    @Override
    public void beginExploration(SubFilterResult subFilterResult)
    {       
        // No node of its own: the current subfilter node is passed down so that error messages
        // appear directly under it.
        explorer.setParentNode(parentNode);
    }

    /**
     * @see com.tordafen.lpcertfilter.display.ISubFilterExplorer#endExploration(com.tordafen.lpcertfilter.results.SubFilterResult)
     */
    @Override
    public void endExploration(SubFilterResult subFilterResult)
    {
    }
}
